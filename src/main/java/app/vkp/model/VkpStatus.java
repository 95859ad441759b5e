/*
 * Immutable pair of an int exception type and a zbki value, compared, hashed and printed by both
 * fields.
 */
package app.vkp.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbki;

public final class VkpStatus {
   public final int exceptionType;
   public final zbki remoteException;

   /**
    * Neither argument is checked. equals, hashCode and toString all call methods on
    * remoteException, so it must be non-null.
    */
   public VkpStatus(int exceptionType, zbki remoteException) {
      this.exceptionType = exceptionType;
      this.remoteException = remoteException;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof VkpStatus) {
            VkpStatus other = (VkpStatus)o;
            if (this.exceptionType == other.exceptionType && this.remoteException.equals(other.remoteException)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For an exceptionType of 0 and a remoteException hash of 0, the result is 1000003 *
      // 1000003, which wraps to -721379959.
      return (this.exceptionType ^ 1000003) * 1000003 ^ this.remoteException.hashCode();
   }

   @Override
   public final String toString() {
      String exceptionText = this.remoteException.toString();
      StringBuilder builder = new StringBuilder("VkpStatus{exceptionType=");
      builder.append(this.exceptionType);
      builder.append(", remoteException=");
      builder.append(exceptionText);
      builder.append("}");
      return builder.toString();
   }
}
