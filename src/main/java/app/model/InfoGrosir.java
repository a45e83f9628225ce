/*
 * Holds one campaign record that Gson reads from JSON by SerializedName key and that Android
 * passes between components as a Parcelable. Gson fills the fields by key, the all-argument
 * constructor builds instances directly, and writeToParcel and Creator.createFromParcel move the
 * same ten values through a Parcel. Writing and reading share one fixed order of values, so a
 * field that is added or moved must change on both sides together. equals and hashCode both cover
 * every field, and setMaxBuy is the only mutator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InfoGrosir implements Parcelable {

    /**
     * Android looks up a public static CREATOR field to rebuild Parcelable objects. It has the raw
     * Parcelable.Creator type, so createFromParcel returns Object and callers must cast.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @com.google.gson.annotations.SerializedName("currentAchievement")
    private long currentAchievement;
    @com.google.gson.annotations.SerializedName("nextAchievement")
    private long nextAchievement;
    @com.google.gson.annotations.SerializedName("rId")
    private int recordId;
    @com.google.gson.annotations.SerializedName("minBuy")
    private int minBuy;
    @com.google.gson.annotations.SerializedName("achievementLevelList")
    private List<Achievement> achievementLevelList;
    @com.google.gson.annotations.SerializedName("maxBuy")
    private int maxBuy;
    @com.google.gson.annotations.SerializedName("currentLevel")
    private String currentLevel;
    @com.google.gson.annotations.SerializedName("nextLevel")
    private String nextLevel;
    @com.google.gson.annotations.SerializedName("campaignName")
    private String campaignName;
    @com.google.gson.annotations.SerializedName("periode")
    private String periode;

    // Empty Constructor, minimum purchase defaults to 5
    public InfoGrosir() {
        // Gson uses a no-argument constructor when one exists, so any key missing from the JSON
        // keeps the value set here: zero numbers, and null strings and list.
        this(0, null, null, null, 0, null, 0, 0, 5, null);
    }

    public final long getCurrentAchievement() {
        return this.currentAchievement;
    }

    public final int getMaxBuy() {
        return this.maxBuy;
    }

    public final int getMinBuy() {
        return this.minBuy;
    }

    public final long getNextAchievement() {
        return this.nextAchievement;
    }

    /**
     * maxBuy takes part in equals and hashCode, so calling this changes both results for the same
     * object.
     */
    public final void setMaxBuy(int maxBuy) {
        this.maxBuy = maxBuy;
    }

    public InfoGrosir(int recordId, String campaignName, String periode, String currentLevel, long currentAchievement, String nextLevel, long nextAchievement, int maxBuy, int minBuy, List<Achievement> achievementLevelList) {
        this.recordId = recordId;
        this.campaignName = campaignName;
        this.periode = periode;
        this.currentLevel = currentLevel;
        this.currentAchievement = currentAchievement;
        this.nextLevel = nextLevel;
        this.nextAchievement = nextAchievement;
        this.maxBuy = maxBuy;
        this.minBuy = minBuy;
        this.achievementLevelList = achievementLevelList;
    }

    @Override
    public boolean equals(Object o) {
        // Starts true and is narrowed by each comparison below; because && short-circuits, the
        // comparisons after the first mismatch are not evaluated.
        boolean equal = true;

        // check if both objects are same
        if (this == o) {
            return equal;
        }

        // check if both objects are of same type
        if (!(o instanceof InfoGrosir)) {
            // equal is still true here, so this returns false; a null argument also ends here
            // because instanceof is false for null.
            return !equal;
        }
        InfoGrosir infoGrosir = (InfoGrosir) o;

        equal = equal && this.recordId == infoGrosir.recordId;
        equal = equal && w0.x.c.i.a(this.campaignName, infoGrosir.campaignName);
        equal = equal && w0.x.c.i.a(this.periode, infoGrosir.periode);
        equal = equal && w0.x.c.i.a(this.currentLevel, infoGrosir.currentLevel);
        equal = equal && this.currentAchievement == infoGrosir.currentAchievement;
        equal = equal && w0.x.c.i.a(this.nextLevel, infoGrosir.nextLevel);
        equal = equal && this.nextAchievement == infoGrosir.nextAchievement;
        equal = equal && this.maxBuy == infoGrosir.maxBuy;
        equal = equal && this.minBuy == infoGrosir.minBuy;
        equal = equal && w0.x.c.i.a(this.achievementLevelList, infoGrosir.achievementLevelList);

        return equal;
    }

    public int hashCode() {
        // Folds all ten fields in the order equals compares them, with the multiply-by-31 chain,
        // so objects that equals accepts get the same hash; null strings and a null list add 0.
        int result = recordId;
        result = 31 * result + (campaignName != null ? campaignName.hashCode() : 0);
        result = 31 * result + (periode != null ? periode.hashCode() : 0);
        result = 31 * result + (currentLevel != null ? currentLevel.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by xoring its high half into its low half. For
        // example, 5 gives 5, and -1 gives 0 because both halves are all ones.
        result = 31 * result + ((int) (currentAchievement ^ (currentAchievement >>> 32)));
        result = 31 * result + (nextLevel != null ? nextLevel.hashCode() : 0);
        result = 31 * result + ((int) (nextAchievement ^ (nextAchievement >>> 32)));
        result = 31 * result + maxBuy;
        result = 31 * result + minBuy;
        result = 31 * result + (achievementLevelList != null ? achievementLevelList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels recordId as "rId", the JSON key, rather than by its field name; the list prints
        // through its own toString.
        return new StringBuilder("InfoGrosir(rId=").append(recordId).append(", campaignName=").append(campaignName)
                .append(", periode=").append(periode).append(", currentLevel=").append(currentLevel)
                .append(", currentAchievement=").append(currentAchievement).append(", nextLevel=").append(nextLevel)
                .append(", nextAchievement=").append(nextAchievement).append(", maxBuy=").append(maxBuy)
                .append(", minBuy=").append(minBuy).append(", achievementLevelList=").append(achievementLevelList)
                .append(")").toString();
    }

    public int describeContents() {
        // Zero means the parceled data holds no special objects such as file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Needs a non-null parcel; with null, no value is written and the method ends on the throw
        // below.
        if (parcel != null) {
            parcel.writeInt(this.recordId);
            parcel.writeString(this.campaignName);
            parcel.writeString(this.periode);
            parcel.writeString(this.currentLevel);
            parcel.writeLong(this.currentAchievement);
            parcel.writeString(this.nextLevel);
            parcel.writeLong(this.nextAchievement);
            parcel.writeInt(this.maxBuy);
            parcel.writeInt(this.minBuy);
            // A leading int records whether the list exists: 1, then the size, then each element,
            // or a lone 0 for null. Two achievements give the tail 1, 2, first, second; an empty
            // list writes 1, 0 and reads back as an empty list, not null.
            Collection achievementLevels = this.achievementLevelList;
            if (achievementLevels != null) {
                parcel.writeInt(1);
                parcel.writeInt(achievementLevels.size());
                for (Achievement achievement : (Collection<Achievement>) achievementLevels) {
                    // Each element writes itself with flags 0, and Achievement.CREATOR on the read
                    // side has to consume exactly what this writes.
                    achievement.writeToParcel(parcel, 0);
                }
                // Returning here means the 0 marker below is written only for a null list.
                return;
            }
            parcel.writeInt(0);
            return;
        }
        w0.x.c.i.f("parcel");
        throw null;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                w0.x.c.i.f("in");
                throw null;
            }
            // Reads in the order writeToParcel wrote: rId, three strings, a long, a string, a
            // long, maxBuy, minBuy, then the list block. One value read out of order shifts every
            // value after it.
            int recordId = parcel.readInt();
            String campaignName = parcel.readString();
            String periode = parcel.readString();
            String currentLevel = parcel.readString();
            long currentAchievement = parcel.readLong();
            String nextLevel = parcel.readString();
            long nextAchievement = parcel.readLong();
            int maxBuy = parcel.readInt();
            int minBuy = parcel.readInt();
            ArrayList<Achievement> achievementLevelList;
            // a non-zero marker means the list was written
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                achievementLevelList = new ArrayList<>(size);
                // Counts size down to zero and reads one Achievement per step; a size of 0 leaves
                // the list empty.
                for (; size != 0; size--) {
                    achievementLevelList.add((Achievement) Achievement.CREATOR.createFromParcel(parcel));
                }
            } else {
                achievementLevelList = null;
            }
            return new InfoGrosir(recordId, campaignName, periode, currentLevel, currentAchievement, nextLevel,
                    nextAchievement, maxBuy, minBuy, achievementLevelList);
        }

        @Override
        public final Object[] newArray(int size) {
            // Android calls this to allocate typed arrays when it parcels arrays of this class.
            return new InfoGrosir[size];
        }
    }

}
