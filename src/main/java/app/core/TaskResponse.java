/*
 * Serializable data holder for one task reply: category, title, location, alarm, repeat settings,
 * start time and date, and planId. equals, hashCode and toString all cover all nine fields. That
 * includes planId, which is transient.
 */
package app.core;

import kotlinx.serialization.Serializable;

@Serializable
public final class TaskResponse {
   public String category;
   public String title;
   public String location;
   public boolean isRepeat;
   public String alarm;
   public String repeatRule;
   public String startTime;
   public String startDate;
   /**
    * Because planId takes part in equals and hashCode, two responses that differ only in planId
    * are unequal. A copy restored by Java deserialization gets planId back as null, so it will not
    * equal a source that had one set.
    */
   public transient String planId;

   @Override
   public String toString() {
      // Null fields print as null, and planId is written last, together with the closing
      // parenthesis.
      return TextBuilders.appendLast(new StringBuilder("TaskResponse(category=").append(this.category).append(", title=").append(this.title)
            .append(", location=").append(this.location).append(", isRepeat=").append(this.isRepeat).append(", alarm=").append(this.alarm)
            .append(", repeatRule=").append(this.repeatRule).append(", startTime=").append(this.startTime).append(", startDate=").append(this.startDate)
            .append(", planId="), this.planId, ')');
   }

   @Override
   public int hashCode() {
      // category and planId hash to 0 when null, so hashCode accepts nulls just as equals does
      // through areEqual.
      int hash = HashMix.mixString(HashMix.mixString(HashMix.mixString(HashMix.mixString(HashMix.mixBoolean(HashMix.mixString(
            HashMix.mixString((this.category == null ? 0 : this.category.hashCode()) * 31, 31, this.title), 31, this.location), 31, this.isRepeat), 31, this.alarm),
            31, this.repeatRule), 31, this.startTime), 31, this.startDate);
      return (this.planId == null ? 0 : this.planId.hashCode()) + hash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskResponse)) {
         return false;
      } else {
         TaskResponse response = (TaskResponse)other;
         if (!KotlinRuntime.areEqual(this.category, response.category)) {
            return false;
         } else if (!KotlinRuntime.areEqual(this.title, response.title)) {
            return false;
         } else if (!KotlinRuntime.areEqual(this.location, response.location)) {
            return false;
         } else if (this.isRepeat != response.isRepeat) {
            return false;
         } else if (!KotlinRuntime.areEqual(this.alarm, response.alarm)) {
            return false;
         } else if (!KotlinRuntime.areEqual(this.repeatRule, response.repeatRule)) {
            return false;
         } else if (!KotlinRuntime.areEqual(this.startTime, response.startTime)) {
            return false;
         } else if (!KotlinRuntime.areEqual(this.startDate, response.startDate)) {
            return false;
         } else {
            return KotlinRuntime.areEqual(this.planId, response.planId);
         }
      }
   }
}
