/*
 * A serializable value pairing a LocalDate with a WeekPosition, whose equality, hash and text form
 * are all built from both fields.
 */
package app.core;

import java.io.Serializable;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class WeekDay implements Serializable {
   public final LocalDate date;
   public final WeekPosition position;

   public WeekDay(LocalDate date, WeekPosition position) {
      this.date = date;
      this.position = position;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WeekDay)) {
         return false;
      } else {
         WeekDay weekDay = (WeekDay)other;
         LocalDate otherDate = weekDay.date;
         // Dates compare with a null-safe equals but positions with ==, so two instances are equal
         // only when they hold the very same position object.
         if (!Intrinsics.areEqual(this.date, otherDate)) {
            return false;
         } else {
            return this.position == weekDay.position;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes date hash * 31 + position hash; a null date or position throws here, even though
      // equals accepts a null date.
      int result = this.date.hashCode();
      return result * 31 + this.position.hashCode();
   }

   @Override
   public final String toString() {
      // The output has the form WeekDay(date=<date>, position=<position>).
      StringBuilder builder = new StringBuilder("WeekDay(date=");
      builder.append(this.date);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(')');
      return builder.toString();
   }
}
