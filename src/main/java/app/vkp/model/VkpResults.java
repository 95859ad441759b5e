/*
 * Immutable value that bundles a VkpStatus, a text parcel, line-box parcels and a cold-call flag.
 * equals, hashCode and toString all work on the four fields. ofStatus builds a result that carries
 * only a status.
 */
package app.vkp.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkx;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbok;

public final class VkpResults {
   public final zbkx lineBoxParcels;
   public final zbok textParcel;
   public final VkpStatus status;
   public final boolean fromColdCall;

   public VkpResults(VkpStatus status, zbok textParcel, zbkx lineBoxParcels, boolean fromColdCall) {
      this.status = status;
      this.textParcel = textParcel;
      // Only lineBoxParcels is null-checked. equals, hashCode and toString also call methods on
      // status and textParcel, so those must be non-null too.
      if (lineBoxParcels == null) {
         throw new NullPointerException("Null lineBoxParcels");
      } else {
         this.lineBoxParcels = lineBoxParcels;
         this.fromColdCall = fromColdCall;
      }
   }

   public static VkpResults ofStatus(VkpStatus status) {
      // Each call builds new parcels from an empty string and zbkx.zbh(), and sets fromColdCall to
      // false.
      return new VkpResults(status, new zbok("", zbkx.zbh()), zbkx.zbh(), false);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof VkpResults) {
            VkpResults other = (VkpResults)o;
            if (this.status.equals(other.status) && this.textParcel.equals(other.textParcel) && this.lineBoxParcels.equals(other.lineBoxParcels) && this.fromColdCall == other.fromColdCall) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int statusHash = this.status.hashCode();
      int textHash = this.textParcel.hashCode();
      int boxesHash = this.lineBoxParcels.hashCode();
      int coldCallHash;
      // 1231 and 1237 are the Boolean.hashCode values for true and false, so the flag mixes in the
      // same way a boxed Boolean would.
      if (this.fromColdCall) {
         coldCallHash = 1231;
      } else {
         coldCallHash = 1237;
      }

      // Fields are folded in with XOR and a multiply by 1000003, in the same order that equals
      // compares them. int overflow wraps silently.
      return (((statusHash ^ 1000003) * 1000003 ^ textHash) * 1000003 ^ boxesHash) * 1000003 ^ coldCallHash;
   }

   @Override
   public final String toString() {
      String statusText = this.status.toString();
      String textParcelText = this.textParcel.toString();
      String boxesText = this.lineBoxParcels.toString();
      boolean coldCall = this.fromColdCall;
      StringBuilder builder = new StringBuilder("VkpResults{status=");
      builder.append(statusText);
      builder.append(", textParcel=");
      builder.append(textParcelText);
      builder.append(", lineBoxParcels=");
      builder.append(boxesText);
      builder.append(", fromColdCall=");
      builder.append(coldCall);
      builder.append("}");
      return builder.toString();
   }
}
