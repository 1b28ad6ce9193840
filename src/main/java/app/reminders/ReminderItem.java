/*
 * A value holder for one reminder, made of an id, a timestamp, a title and a body. Two reminders
 * are equal when all four fields are equal.
 */
package app.reminders;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderItem {
    public final String itemId;
    public final long timestamp;
    public final String title;
    public final String body;

    public ReminderItem(String itemId, long timestamp, String title, String body) {
        this.itemId = itemId;
        this.timestamp = timestamp;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderItem)) {
            return false;
        }
        ReminderItem reminderItem = (ReminderItem) obj;
        if (!Intrinsics.areEqual(this.itemId, reminderItem.itemId) || this.timestamp != reminderItem.timestamp || !Intrinsics.areEqual(this.title, reminderItem.title) || !Intrinsics.areEqual(this.body, reminderItem.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is ((id·31 + hash(timestamp))·31 + title)·31 + body, using each field's own
        // hashCode. Every string field must therefore be non-null here.
        int hashCode = this.itemId.hashCode() * 31;
        return this.body.hashCode() + ((this.title.hashCode() + ((Long.hashCode(this.timestamp) + hashCode) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as Item(id=r1, at=5000, title=Play, body=Come back).
        StringBuilder sb = new StringBuilder();
        sb.append("Item(id=");
        sb.append(this.itemId);
        sb.append(", at=");
        sb.append(this.timestamp);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(")");
        return sb.toString();
    }
}
