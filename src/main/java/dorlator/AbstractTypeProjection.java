/*
 * Gives TypeProjection implementations value semantics: equality, hashing and text all derive from
 * the star flag, variance and type that the subclass reports.
 */
package dorlator;

import dorlator.i1_2;
import dorlator.n1_2;

public abstract class AbstractTypeProjection implements TypeProjection {
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof TypeProjection)) {
         return false;
      } else {
         TypeProjection other = (TypeProjection)o;
         // Checks the star flag first, then compares variances by reference, then the types with
         // equals.
         if(this.isStarProjection() != other.isStarProjection()) {
            return false;
         } else if(this.getVariance() != other.getVariance()) {
            return false;
         } else if(!this.getType().equals(other.getType())) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int hashCode = this.getVariance().hashCode();
      // With variance hash h: if i1_2.v accepts the type, the result is h*31+19; otherwise a star
      // projection gives h*31+17, and any other gives h*31 plus the type's hash.
      return i1_2.v(this.getType())?hashCode * 31 + 19:(hashCode * 31 + (this.isStarProjection()?17:this.getType().hashCode()));
   }

   public String toString() {
      // An invariant projection prints only its type; any other variance prints the variance, a
      // space, then the type.
      return this.isStarProjection()?"*":(this.getVariance() == n1_2.INVARIANT?this.getType().toString():this.getVariance() + " " + this.getType());
   }
}
