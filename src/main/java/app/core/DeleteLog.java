/*
 * Records the deletion of a task: a log id, the task id and a creation time that defaults to the
 * moment of construction. Value equality and the hash both use all three fields.
 */
package app.core;

import java.util.Date;

public final class DeleteLog {

    public final String id;

    public final String taskId;

    public final Date createTime;

    public DeleteLog(String id, String taskId, Date createTime) {
        this.id = id;
        this.taskId = taskId;
        this.createTime = createTime;
    }

    public DeleteLog(String id, String taskId) {
        // Stamps the record with the current time when no time is given.
        this(id, taskId, new Date());
    }

    public final Date getCreateTime() {
        return createTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteLog)) return false;

        DeleteLog log = (DeleteLog) other;
        if (!Checks.areEqual(this.id, log.id)) return false;
        if (!Checks.areEqual(this.taskId, log.taskId)) return false;
        if (!Checks.areEqual(this.createTime, log.createTime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal records give equal
        // hashes.
        int result = HashCodes.accumulate(this.id.hashCode() * 31, 31, this.taskId);
        return createTime.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DeleteLog(id=" + this.id + ", taskId=" + this.taskId + ", createTime=" + createTime + ")";
    }
}
