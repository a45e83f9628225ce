/*
 * Holds a traffic reading as two strings, trafficLoad and lastUpdate, both bound to JSON keys and
 * read through getters. equals, hashCode and toString take trafficLoad first, then lastUpdate.
 */
package com.dortedex.axisgrosir.api.response.modules.traffic;

import com.google.gson.annotations.SerializedName;

import w0.x.c.i;

public final class TrafficIndicator {

    @SerializedName("lastUpdate")
    private String lastUpdate;
    @SerializedName("trafficLoad")
    private String trafficLoad;


    public final String getLastUpdate() {
        return lastUpdate;
    }

    public final String getTrafficLoad() {
        return trafficLoad;
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrafficIndicator) {
                TrafficIndicator indicator = (TrafficIndicator)other;
                if (i.a(this.trafficLoad, indicator.trafficLoad) && i.a(this.lastUpdate, indicator.lastUpdate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "TrafficIndicator(trafficLoad=" + this.trafficLoad + ", lastUpdate=" + this.lastUpdate + ")";
    }

    /**
     * Gives 31 * hash(trafficLoad) + hash(lastUpdate), with null as 0. For example, trafficLoad
     * "1" (49) and a null lastUpdate give 49 * 31 = 1519.
     */
    public int hashCode() {
        String value = this.trafficLoad;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.lastUpdate;
        return result + (value != null ? value.hashCode() : 0);
    }
}
