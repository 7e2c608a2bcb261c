/*
 * Describes one list update by command code, start position, item count and optional payload; cmd
 * 1, 2, 4 and 8 print as add, rm, up and mv.
 */
package app.core;

public final class UpdateOp {
    public int cmd;
    public int startPos;
    public Object payload;
    public int itemCount;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && UpdateOp.class == obj.getClass()) {
                UpdateOp updateOp = (UpdateOp) obj;
                int cmd = this.cmd;
                if (cmd != updateOp.cmd) {
                    return false;
                }
                // A move by one position equals the reversed move.
                if (cmd == 8 && Math.abs(this.itemCount - this.startPos) == 1 && this.itemCount == updateOp.startPos && this.startPos == updateOp.itemCount) {
                    return true;
                }
                if (this.itemCount != updateOp.itemCount || this.startPos != updateOp.startPos) {
                    return false;
                }
                Object payload = this.payload;
                Object otherPayload = updateOp.payload;
                // Payloads compare with equals(), and two null payloads count as equal.
                if (payload != null) {
                    return payload.equals(otherPayload);
                }
                return otherPayload == null;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The payload is left out of the hash; e.g. cmd 2, startPos 5, itemCount 3 hashes to
        // (2×31+5)×31+3 = 2080.
        return (((this.cmd * 31) + this.startPos) * 31) + this.itemCount;
    }

    @Override
    public final String toString() {
        String name;
        StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this)));
        switch (this.cmd) {
            case 1:
                name = "add";
                break;
            case 2:
                name = "rm";
                break;
            case 3:
            default:
                name = "??";
                break;
            case 4:
                name = "up";
                break;
            case 8:
                name = "mv";
                break;
        }
        // E.g. a remove at 5 of 3 items prints as the identity hash followed by
        // [rm,s:5c:3,p:null], with no comma before c.
        return builder.append("[").append(name).append(",s:").append(this.startPos).append("c:").append(this.itemCount).append(",p:").append(this.payload).append("]").toString();
    }
}
