/*
 * Rebuilds objects of thirty Parcelable types from a Parcel through one Parcelable.Creator,
 * choosing the type by an integer id fixed at construction. createFromParcel switches on that id
 * and either delegates to the type's own CREATOR, factory or Parcel constructor, or reads the
 * fields one by one and passes them to the type's constructor. newArray switches on the same id to
 * allocate an array of that type. A Parcel is consumed sequentially, so every hand-written case
 * depends on reading values in exactly the order and with exactly the types they were written.
 * Many optional values sit behind an int flag where zero means null and no value follows.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.style.BulletSpan;
import android.text.style.LineBackgroundSpan;
import android.text.style.QuoteSpan;
import android.support.v4.os.ResultReceiver;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.Timestamp;
import com.google.firebase.messaging.RemoteMessage;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import pixie.ai.task.data.model.Event;
import pixie.ai.task.data.model.EventEntity;
import pixie.ai.task.data.model.Reminder;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;
import pixie.clear.todo.data.EventParams;
import pixie.clear.todo.data.TaskFilter;
import pixie.clear.todo.ui.task.TaskItem;

public final class ParcelableCreator implements android.os.Parcelable.Creator {
    // Selects which type this shared creator reads and builds.
    public final int classId;

    /**
     * No range check happens here: ids 0 through 28 select a case in both switches, and any other
     * value, including a negative one, selects Timestamp.
     */
    public ParcelableCreator(int classId) {
        this.classId = classId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case must read the same sequence that the matching type writes; adding or moving a
        // field on one side only shifts every later read and scrambles the rest of the object.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The result code comes first, then a presence flag for the optional Intent; with
                // flag 0 the Intent stays null and no Intent data is consumed.
                int readInt = parcel.readInt();
                Intent intent = null;
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(readInt, intent);
            case 1:
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Board.Companion companion = Board.Companion;
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                // BoardTheme and TaskFilter are read inline through their creators with no
                // presence flag, so both are always present in this layout and their fields are
                // consumed between the Board's own fields.
                BoardTheme createFromParcel = BoardTheme.CREATOR.createFromParcel(parcel);
                TaskFilter createFromParcel2 = TaskFilter.CREATOR.createFromParcel(parcel);
                // readSerializable returns Object, so the cast to Date when constructing throws
                // ClassCastException if some other serializable type was written.
                Object readSerializable = parcel.readSerializable();
                return new Board(readString, readString2, readInt2, readInt3, createFromParcel, createFromParcel2, (Date) readSerializable);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                BoardTheme.Companion companion2 = BoardTheme.Companion;
                // Each optional Integer costs one flag int plus, only when the flag is nonzero,
                // one value int: flag 1 then 5 yields 5 and uses two ints, while flag 0 yields
                // null and uses one.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf7 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf8 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer ninthValue = null;
                if (parcel.readInt() != 0) {
                    ninthValue = Integer.valueOf(parcel.readInt());
                }
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                boolean z = parcel.readInt() != 0;
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                // Java evaluates constructor arguments left to right, so the final string and
                // boolean reads run after the string list, matching their place in the layout;
                // reordering these arguments would reorder the reads.
                return new BoardTheme(valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, ninthValue, readString3, readString4, readString5, z, createStringArrayList, parcel.readString(), parcel.readInt() != 0);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BulletSpan(parcel);
            case 5:
                // Both date validators store a single long, read here and handed to their static
                // factory methods.
                return DateValidatorPointBackward.before(parcel.readLong());
            case 6:
                return DateValidatorPointForward.from(parcel.readLong());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Object companion3 = Event.CREATOR;
                String readString6 = parcel.readString();
                // Unlike the optional fields after it, the TaskEntity is read inline with no flag,
                // consuming a full TaskEntity layout before the next Date.
                TaskEntity createFromParcel3 = TaskEntity.CREATOR.createFromParcel(parcel);
                Object readSerializable2 = parcel.readSerializable();
                // Reads run left to right: an optional Reminder behind a flag, an int, two Dates,
                // then a boolean, a Date, a boolean, a Date and a boolean, and finally an optional
                // EventEntity behind its own flag. A Reminder may itself hold an Event, so nesting
                // ends only where the data carries a zero flag.
                return new Event(readString6, createFromParcel3, (Date) readSerializable2, parcel.readInt() == 0 ? null : Reminder.CREATOR.createFromParcel(parcel), parcel.readInt(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt() != 0, (Date) parcel.readSerializable(), parcel.readInt() != 0, (Date) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0 ? EventEntity.CREATOR.createFromParcel(parcel) : null);
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                int readInt4 = parcel.readInt();
                Object readSerializable3 = parcel.readSerializable();
                return new EventEntity(readString7, readString8, readInt4, (Date) readSerializable3, (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readInt());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // EventParams is built empty and filled through setters, so the two strings are
                // applied in read order, the from value before the result value.
                EventParams eventParams = new EventParams();
                eventParams.setFrom(parcel.readString());
                eventParams.setResult(parcel.readString());
                return eventParams;
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // readParcelable stores the class name with the value, so the IntentSender is
                // resolved with the given class loader; checkNotNull throws if it came back null,
                // while the Intent read after it may be null.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable);
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LineBackgroundSpan.Standard(parcel);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
            case 13:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 14:
                // Each of the four snapshot state types holds one primitive, read with the
                // matching Parcel getter.
                return new ParcelableSnapshotMutableDoubleState(parcel.readDouble());
            case 15:
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 16:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            case 17:
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
            case 18:
                // The layout is a count n, then an int array of n keys, then a boolean array of n
                // values; both arrays are sized from n so the readers can fill them in place.
                int readInt5 = parcel.readInt();
                SparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt5);
                int[] booleanKeys = new int[readInt5];
                boolean[] booleanValues = new boolean[readInt5];
                parcel.readIntArray(booleanKeys);
                parcel.readBooleanArray(booleanValues);
                // Pairs are put back index by index, so count 2 with keys 3 and 7 and values true
                // and false maps 3 to true and 7 to false; a repeated key keeps the later value
                // because put replaces.
                for (int i = 0; i < readInt5; i++) {
                    parcelableSparseBooleanArray.put(booleanKeys[i], booleanValues[i]);
                }
                return parcelableSparseBooleanArray;
            case 19:
                // Same count, keys and values layout as the boolean case, with an int array in
                // place of the boolean values.
                int readInt6 = parcel.readInt();
                SparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt6);
                int[] intKeys = new int[readInt6];
                int[] intValues = new int[readInt6];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                for (int i = 0; i < readInt6; i++) {
                    parcelableSparseIntArray.put(intKeys[i], intValues[i]);
                }
                return parcelableSparseIntArray;
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new QuoteSpan(parcel);
            case 21:
                return RangeDateSelector.CREATOR.createFromParcel(parcel);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The layout is an int, a long, an optional Long behind a flag, then an optional
                // Event behind a flag; Events read a Reminder too, so that flag is what stops the
                // nesting.
                int readInt7 = parcel.readInt();
                long readLong = parcel.readLong();
                Long valueOf9 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Event event = null;
                if (parcel.readInt() != 0) {
                    event = Event.CREATOR.createFromParcel(parcel);
                }
                return new Reminder(readInt7, readLong, valueOf9, event);
            case 23:
                // validateObjectHeader returns the end position of this object's data, and the
                // loop walks field headers until it reaches that position.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Only field id 2 is used, as the message Bundle; any other field is skipped
                    // using its header's size so it does not shift later reads. If field 2 is
                    // absent the Bundle stays null, and if it repeats the last one wins.
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                // ensureAtEnd throws if the reads did not finish exactly at the end position.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new RemoteMessage(bundle);
            case 24:
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            case 25:
                return SingleDateSelector.CREATOR.createFromParcel(parcel);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                int readInt8 = parcel.readInt();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                Object readSerializable4 = parcel.readSerializable();
                // Twenty-one constructor arguments are read left to right, so the order of each
                // readString, readInt, readLong and readSerializable here is the layout; inserting
                // an argument means inserting a read at the same spot.
                return new TaskEntity(readString9, readString10, readInt8, readString11, readString12, (Date) readSerializable4, (Date) parcel.readSerializable(), parcel.readInt() != 0, (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readInt());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                TaskFilter.Companion companion7 = TaskFilter.Companion;
                String readString13 = parcel.readString();
                // Two optional Integers, then two optional Longs, each behind its own flag int.
                Integer valueOf10 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf11 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Long valueOf12 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long optionalLong = null;
                if (parcel.readInt() != 0) {
                    optionalLong = Long.valueOf(parcel.readLong());
                }
                return new TaskFilter(readString13, valueOf10, valueOf11, valueOf12, optionalLong);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Unlike the inline TaskEntity in the Event case, the TaskEntity and Event here go
                // through readParcelable with TaskItem's class loader, and either may come back
                // null and is passed on as is.
                Object readParcelable2 = parcel.readParcelable(TaskItem.class.getClassLoader());
                TaskEntity taskEntity = (TaskEntity) readParcelable2;
                int readInt9 = parcel.readInt();
                Object readParcelable3 = parcel.readParcelable(TaskItem.class.getClassLoader());
                // After the Event come a LocalDate via serialization, a boolean flag, a Date and a
                // final boolean.
                return new TaskItem(taskEntity, readInt9, (Event) readParcelable3, (LocalDate) parcel.readSerializable(), parcel.readInt() != 0, (Date) parcel.readSerializable(), parcel.readInt() != 0);
            // Every id outside 0 to 28 lands here, including negative ones; the Timestamp is read
            // as a long of seconds followed by an int of nanoseconds.
            default:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new Timestamp(parcel.readLong(), parcel.readInt());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each id must map to the same type createFromParcel builds for it, so arrays handed back
        // hold the right element type; their slots start null, and a negative size throws
        // NegativeArraySizeException.
        switch (this.classId) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new BadgeState.State[i];
            case 2:
                return new Board[i];
            case 3:
                return new BoardTheme[i];
            case 4:
                return new BulletSpan[i];
            case 5:
                return new DateValidatorPointBackward[i];
            case 6:
                return new DateValidatorPointForward[i];
            case 7:
                return new Event[i];
            case 8:
                return new EventEntity[i];
            case 9:
                return new EventParams[i];
            case 10:
                return new IntentSenderRequest[i];
            case 11:
                return new LineBackgroundSpan.Standard[i];
            case 12:
                return new NavBackStackEntryState[i];
            case 13:
                return new ParcelImpl[i];
            case 14:
                return new ParcelableSnapshotMutableDoubleState[i];
            case 15:
                return new ParcelableSnapshotMutableFloatState[i];
            case 16:
                return new ParcelableSnapshotMutableIntState[i];
            case 17:
                return new ParcelableSnapshotMutableLongState[i];
            case 18:
                return new ParcelableSparseBooleanArray[i];
            case 19:
                return new ParcelableSparseIntArray[i];
            case 20:
                return new QuoteSpan[i];
            case 21:
                return new RangeDateSelector[i];
            case 22:
                return new Reminder[i];
            case 23:
                return new RemoteMessage[i];
            case 24:
                return new ResultReceiver[i];
            case 25:
                return new SingleDateSelector[i];
            case 26:
                return new TaskEntity[i];
            case 27:
                return new TaskFilter[i];
            case 28:
                return new TaskItem[i];
            default:
                // This default matches the one in createFromParcel, so an unknown id yields
                // Timestamp arrays as well.
                return new Timestamp[i];
        }
    }
}
