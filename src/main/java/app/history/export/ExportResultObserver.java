/*
 * Reacts to each export Result posted to the host fragment. A success is handled by the fragment's
 * storage location ordinal. Ordinal 0 posts a notification whose tap opens the saved file as a
 * spreadsheet through a FileProvider URI, then pushes SuccessReportFragment. Ordinal 1 hands the
 * file to a mail send intent addressed to the typed email, then finishes the activity. A failure
 * is mapped by its error type to a message for showErrorReport, and the missing-data message
 * quotes the range dates stored by ExportObserver and ExportErrorObserver.
 */
package app.history.export;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.Profile;

import app.error.ExportConfigException;
import app.error.ExportException;
import app.navigation.Result;
import app.repository.failure.ResponseFailure;
import app.report.history.ui.SuccessReportFragment;

import com.orhanobut.logger.Logger;

import androidx.core.app.NavUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

import w0.x.c.i;

public final class ExportResultObserver<T> implements Observer {
    public final FilterReportFragment fragment;

    public ExportResultObserver(FilterReportFragment fragment, Profile data) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        // The observed value must be a Result; any other type makes this cast throw
        // ClassCastException.
        Result it = (Result) data;
        FilterReportFragment fragment = this.fragment;
        i.b(it, "it");

        FilterReportFragment dialog = fragment;
        Objects.requireNonNull(dialog);
        if(it instanceof Result.Success) {
            File file = (File) ((Result.Success) it).file;
            // Only ordinals 0 and 1 have a branch; any other storage location leaves a success
            // without a notification, navigation or intent.
            switch(dialog.storageLocation.ordinal()) {
                case 0:
                    Context context = dialog.requireContext();
                    i.b(context, "requireContext()");
                    File fileReport = file;
                    if(fileReport == null) {
                        i.f("fileReport");
                        throw null;
                    }

                    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                    i.b(notificationManagerCompat, "NotificationManagerCompat.from(context)");

                    int sdkInt = Build.VERSION.SDK_INT;
                    // Notification channels exist only from API 26 (O); on older versions
                    // NotificationCompat ignores the channel id given to the builder below.
                    if(sdkInt >= Build.VERSION_CODES.O) {
                        String str = "Axis-Grosir-Report-History";
                        String description = "Download Report History Channel";

                        // The channel id must equal the one passed to NotificationCompat.Builder
                        // below, or on API 26 and above the notification would have no channel to
                        // be shown in.
                        NotificationChannel notificationChannel = new NotificationChannel(str, description, NotificationManager.IMPORTANCE_DEFAULT);
                        notificationChannel.setDescription(description);

                        // The channel is only created when it is not registered yet
                        boolean exists = false;
                        for(NotificationChannel existingChannel : (sdkInt >= Build.VERSION_CODES.O ? notificationManagerCompat.getNotificationChannels() : Collections.<NotificationChannel>emptyList())) {
                            i.b(existingChannel, "existingChannel");
                            if(i.a(existingChannel.getId(), str)) {
                                exists = true;
                                break;
                            }
                        }
                        if(!exists && sdkInt >= Build.VERSION_CODES.O) {
                            notificationManagerCompat.createNotificationChannel(notificationChannel);
                        }
                    }

                    // The channel id matches str above, so the notification lands in the channel
                    // that was just checked or created.
                    NotificationCompat.Builder nNotificationCompatBuilder = new NotificationCompat.Builder(context, "Axis-Grosir-Report-History");
                    nNotificationCompatBuilder.setSmallIcon(R.drawable.ic_logo_notification);
                    nNotificationCompatBuilder.setContentTitle("Download Report History");
                    nNotificationCompatBuilder.setContentText("Download report history telah berhasil dilakukan");
                    nNotificationCompatBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    nNotificationCompatBuilder.setAutoCancel(true);

                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    // The expanded text ends with the saved file's name; for example, a file named
                    // report.xls gives text ending in "dengan nama file report.xls".
                    StringBuilder stringBuilder = new StringBuilder("Download report history telah berhasil dilakukan, file tersimpan di folder Dowload anda dengan nama file ");
                    stringBuilder.append(fileReport.getName());
                    bigTextStyle.bigText(stringBuilder.toString());
                    nNotificationCompatBuilder.setStyle(bigTextStyle);

                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider whose paths cover fileReport, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", fileReport);
                    String msg = "url file : " + uri;
                    if (msg == null) {
                        i.f("msg");
                        throw null;
                    }
                    Logger.log(Log.DEBUG, "HistoryReportNotification", msg, null);
                    // A view action with a spreadsheet MIME type, so tapping the notification
                    // opens the file in an app that handles that type.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    // Grants the viewing app read access to the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Collects the intents for PendingIntent.getActivities: first the declared
                    // parent chain of the activity that handles the view intent, then the view
                    // intent itself as the last entry.
                    ArrayList<Intent> intentList = new ArrayList<>();
                    ComponentName componentName = intent.getComponent();
                    if(componentName == null) {
                        // With no explicit component set, this resolves the activity that would
                        // handle the view intent. If none is installed, componentName stays null
                        // and only the view intent goes into the list.
                        componentName = intent.resolveActivity(context.getPackageManager());
                    }
                    if(componentName != null) {
                        int size = intentList.size();
                        try {
                            // Keeps the checked exception catchable below
                            if(false) {
                                throw (PackageManager.NameNotFoundException) null;
                            }
                            // Each parent activity is inserted in front of the ones already added
                            Intent parentIntent = NavUtils.getParentActivityIntent(context, componentName);
                            while (parentIntent != null) {
                                intentList.add(size, parentIntent);
                                // An example: if the resolved activity's parent is B and B's
                                // parent is C, B is inserted at index 0, then C before it, giving
                                // [C, B]. The view intent is appended after them.
                                parentIntent = NavUtils.getParentActivityIntent(context, parentIntent.getComponent());
                            }
                        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                            throw new IllegalArgumentException(nameNotFoundException);
                        }
                    }


                    intentList.add(intent);
                    if (intentList.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                    }
                    Intent[] array = intentList.toArray(new Intent[intentList.size()]);
                    // Only the first intent is copied and flagged to start a fresh task that
                    // replaces any existing one; the others stack on top of it in order, and the
                    // view intent ends on top.
                    array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

                    // Uses request code 0 with FLAG_UPDATE_CURRENT, so a later notification
                    // reusing code 0 updates the extras of the same pending intent; FLAG_IMMUTABLE
                    // is required from API 31.
                    nNotificationCompatBuilder.setContentIntent(PendingIntent.getActivities(context, 0, array, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, null));
                    Notification notification = nNotificationCompatBuilder.build();
                    i.b(notification, "builder.build()");
                    // The notification id is fixed at 1, so a later successful export replaces
                    // this notification instead of adding a second one.
                    notificationManagerCompat.notify(1, notification);

                    FragmentActivity requireActivity2 = dialog.requireActivity();
                    i.b(requireActivity2, "requireActivity()");
                    FragmentManager transaction = requireActivity2.getSupportFragmentManager();
                    Objects.requireNonNull(transaction);
                    FragmentTransaction successTransaction = transaction.beginTransaction();
                    // The success screen goes into R.id.container with a back stack entry, so the
                    // back key removes it again. Its own buttons finish the activity through
                    // SuccessReportClickListener.
                    successTransaction.add(R.id.container, new SuccessReportFragment(), "SUCCESS_SEND_REPORT");
                    successTransaction.addToBackStack("SUCCESS_SEND_REPORT");
                    successTransaction.commit();
                    break;
                case 1:
                    // The recipient is read from input_email at this moment; empty text gives a
                    // single empty address.
                    EditText editText = (EditText) dialog.findCachedViewById(R.id.input_email);
                    i.b(editText, "input_email");
                    String parse = editText.getText().toString();

                    Intent intent1 = new Intent("android.intent.action.SEND");
                    Activity requireActivity = dialog.requireActivity();
                    i.b(requireActivity, "requireActivity()");
                    String[] arr = {parse};

                    // The same provider authority as the local branch is used, so the same
                    // FileProvider setup is needed here.
                    Uri uri2 = FileProvider.getUriForFile(dialog.requireContext(), dialog.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                    i.b(uri2, "FileProvider.getUriForFi…     report\n            )");

                    try {
                        // The read grant gives read access to the attached file URI.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent1.putExtra("android.intent.extra.EMAIL", arr);
                        intent1.setType("vnd.android.cursor.dir/email");
                        intent1.putExtra("android.intent.extra.STREAM", uri2);
                        intent1.putExtra("android.intent.extra.SUBJECT", "Tokoria - History Report");
                        // setPackage limits the intent to that one app. If no matching activity is
                        // installed, startActivity throws ActivityNotFoundException, which the
                        // catch below turns into a toast.
                        intent1.setPackage("com.google.android.gm");

                        requireActivity.startActivity(intent1);
                    } catch(Exception exception) {
                        exception.printStackTrace();

                        Toast.makeText(requireActivity, "Gagal membuka Email - data failed", Toast.LENGTH_SHORT).show();
                    }

                    // The activity finishes whether or not the mail app opened, and after any
                    // failure toast has been queued.
                    dialog.requireActivity().finish();
                    break;
            }
        } else if(it instanceof Result.Failure) {
            Throwable error = ((Result.Failure) it).error;
            error.printStackTrace();

            // The default text covers any error type not matched below. The checks run in order,
            // so the first matching type decides the message.
            String errorMessage = "Terjadi kesalahan, silahkan coba lagi nanti";
            if(error instanceof ReportArgumentException) {
                errorMessage = "Tanggal mulai harus sebelum tanggal akhir pencarian";
            } else if(error instanceof ReportStateException) {
                errorMessage = "Tangal mulai dan tangal akhir tidak boleh sama";
            } else if(error instanceof ExportException) {
                // The range dates are formatted with the same pattern as the date labels. This
                // gives "Data transaksi dari tanggal : <start> sampai tanggal : <end> tidak
                // ditemukan".
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("in"));
                StringBuilder stringBuilder = new StringBuilder("Data transaksi dari tanggal : ");
                HistoryExportViewModel historyExportViewModel = dialog.viewModel;
                if(historyExportViewModel == null) {
                    i.g("viewModel");
                    throw null;
                }


                StringBuilder stringBuilder2 = stringBuilder.append(dateFormat.format(historyExportViewModel.startDate)).append(" sampai tanggal : ");
                HistoryExportViewModel historyExportViewModel1 = dialog.viewModel;
                if(historyExportViewModel1 == null) {
                    i.g("viewModel");
                    throw null;
                }


                errorMessage = stringBuilder2.append(dateFormat.format(historyExportViewModel1.endDate)).append(" tidak ditemukan").toString();
            } else if(error instanceof ExportConfigException) {
                errorMessage = "Gagal untuk memproses permintaan anda, silahkan coba lagi nanti";
            } else if(error instanceof ResponseFailure) {
                errorMessage = "Tidak dapat mengambil data dari server, silahkan coba lagi nanti";
            }

            // Every failure reaches here with exactly one message, either the default or the one
            // chosen above.
            dialog.showErrorReport(errorMessage);
        }
    }
}
