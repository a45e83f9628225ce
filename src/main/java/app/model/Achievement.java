/*
 * Holds one achievement record (period start date, level name, month name, an achievement value
 * and a campaign id) that Gson fills from the JSON keys in the annotations and that can travel
 * through an Android Parcel. writeToParcel and AchievementCreator.createFromParcel must keep the
 * same field order: periodStartDate, levelName, achievement, campaignId, monthName. Adding or
 * moving a field means changing both sides, or reads will shift into the wrong fields. equals,
 * hashCode and toString all cover the same five fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Achievement implements Parcelable {

    /**
     * Android finds the Parcelable factory through this public static CREATOR field. It is
     * declared with the raw Creator type, so createFromParcel hands back a plain Object.
     */
    public static final Parcelable.Creator CREATOR = new AchievementCreator();

    @com.google.gson.annotations.SerializedName("levelName")
    private String levelName;

    @com.google.gson.annotations.SerializedName("monthName")
    private String monthName;

    @com.google.gson.annotations.SerializedName("periodStartDate")
    private String periodStartDate;

    @com.google.gson.annotations.SerializedName("achievement")
    private long achievement;

    @com.google.gson.annotations.SerializedName("campaignId")
    private long campaignId;

    @Override
    public int describeContents() {
        return 0;
    }

    public Achievement() {
        // Passes an empty periodStartDate because the five-argument constructor rejects null
        // there; the other fields start as null or 0.
        this("", null, 0, 0, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            // The write order here is the read order in createFromParcel: string, string, long,
            // long, string.
            parcel.writeString(this.periodStartDate);
            parcel.writeString(this.levelName);
            parcel.writeLong(this.achievement);
            parcel.writeLong(this.campaignId);
            parcel.writeString(this.monthName);
            return;
        }
        // A null parcel never gets written: i.f is called with the parameter name, and if it
        // returns, throw null raises a NullPointerException.
        w0.x.c.i.f("parcel");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Achievement) {
                Achievement other = (Achievement) obj;
                if (w0.x.c.i.a(this.periodStartDate, other.periodStartDate) && w0.x.c.i.a(this.levelName, other.levelName)) {
                    // Reached only after periodStartDate and levelName have passed i.a. Then the
                    // two longs are compared with ==, and monthName is checked last. Any mismatch
                    // falls through to return false.
                    boolean same = this.achievement == other.achievement;
                    if (same) {
                        if (this.campaignId != other.campaignId) {
                            same = false;
                        }
                        return same && w0.x.c.i.a(this.monthName, other.monthName);
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String periodStartDate = this.periodStartDate;
        int monthHash = 0;
        // Starts from periodStartDate's hash (0 when null) times 31, then adds each next field and
        // multiplies by 31 again. Each long is folded to an int by XORing its high and low 32
        // bits; for example, (1L << 32) | 5 folds to 1 ^ 5 = 4.
        int hashCode = (periodStartDate != null ? periodStartDate.hashCode() : 0) * 31;
        String levelName = this.levelName;
        int hashCode2 = (hashCode + (levelName != null ? levelName.hashCode() : 0)) * 31;
        long achievement = this.achievement;
        long campaignId = this.campaignId;
        int result = (((hashCode2 + ((int) (achievement ^ (achievement >>> 32)))) * 31) + ((int) (campaignId ^ (campaignId >>> 32)))) * 31;
        String monthName = this.monthName;
        if (monthName != null) {
            monthHash = monthName.hashCode();
        }
        return monthHash + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Achievement(periodStartDate=");
        builder.append(this.periodStartDate);
        builder.append(", levelName=");
        builder.append(this.levelName);
        builder.append(", achievement=");
        builder.append(this.achievement);
        builder.append(", campaignId=");
        builder.append(this.campaignId);
        builder.append(", monthName=");
        return builder.append(this.monthName).append(")").toString();
    }

    /**
     * Only periodStartDate is refused when null; levelName and monthName may be null, and equals,
     * hashCode and toString accept that.
     */
    public Achievement(String periodStartDate, String levelName, long achievement, long campaignId, String monthName) {
        if (periodStartDate != null) {
            this.periodStartDate = periodStartDate;
            this.levelName = levelName;
            this.achievement = achievement;
            this.campaignId = campaignId;
            this.monthName = monthName;
            return;
        }
        w0.x.c.i.f("periodStartDate");
        throw null;
    }

    public static final class AchievementCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // Arguments are read in write order and evaluated left to right. A null written
                // for levelName or monthName comes back as null and is accepted, but a null
                // periodStartDate would make the constructor throw.
                return new Achievement(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString());
            }

            w0.x.c.i.f("in");
            throw null;

        }

        @Override
        public final Object[] newArray(int size) {
            // Allocates an empty typed array of the requested size, as the Creator contract
            // requires for array unparceling.
            return new Achievement[size];
        }
    }
}
