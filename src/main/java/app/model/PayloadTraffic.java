/*
 * Gson target for a JSON object whose "trafficIndicator" key is read into a TrafficIndicator,
 * exposed through a getter, with equality and hashing on that one field.
 */
package app.model;

import com.dortedex.axisgrosir.api.response.modules.traffic.TrafficIndicator;

import app.util.StringFormatter;

public final class PayloadTraffic {
    /**
     * The class has no setter, so apart from this null default the value comes from Gson filling
     * the field, and it stays null when the key is absent from the JSON.
     */
    @com.google.gson.annotations.SerializedName("trafficIndicator") private TrafficIndicator trafficIndicator = null;

    public final TrafficIndicator getTrafficIndicator() {
        return this.trafficIndicator;
    }

    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadTraffic) {
                return w0.x.c.i.a(this.trafficIndicator, ((PayloadTraffic) obj).trafficIndicator);
            }
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        TrafficIndicator trafficIndicator = this.trafficIndicator;
        return trafficIndicator != null ? trafficIndicator.hashCode() : 0;
    }

    @Override public String toString() {
        return StringFormatter.newBuilder("PayloadTraffic(trafficIndicator=").append(this.trafficIndicator).append(")").toString();
    }
}
