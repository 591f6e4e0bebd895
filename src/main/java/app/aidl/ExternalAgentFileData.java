/*
 * Carries one file entry across a binder call: a key, a MIME type, an optional file descriptor and
 * a name, written and read back in that fixed order.
 */
package app.aidl;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ExternalAgentFileData implements Parcelable {
    public static final Parcelable.Creator<ExternalAgentFileData> CREATOR = new Parcelable.Creator<ExternalAgentFileData>() {
        @Override
        public ExternalAgentFileData createFromParcel(Parcel parcel) {
            return new ExternalAgentFileData(parcel);
        }

        @Override
        public ExternalAgentFileData[] newArray(int size) {
            return new ExternalAgentFileData[size];
        }
    };
    public final String key;
    public final String mimeType;
    public final ParcelFileDescriptor fileDescriptor;
    public final String name;

    public ExternalAgentFileData(Parcel parcel) {
        this.key = parcel.readString();
        this.mimeType = parcel.readString();
        // An int flag of 1 precedes a present descriptor and 0 marks it absent, so the reader
        // checks the flag before reading the parcelable.
        this.fileDescriptor = parcel.readInt() == 1 ? (ParcelFileDescriptor) parcel.readParcelable(ParcelFileDescriptor.class.getClassLoader()) : null;
        this.name = parcel.readString();
    }

    public final int describeContents() {
        // Returning 1 (CONTENTS_FILE_DESCRIPTOR) tells the system the parcel holds a descriptor
        // whenever one is present.
        return this.fileDescriptor != null ? 1 : 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.mimeType);
        ParcelFileDescriptor parcelFileDescriptor = this.fileDescriptor;
        if (parcelFileDescriptor != null) {
            parcel.writeInt(1);
            parcel.writeParcelable(parcelFileDescriptor, i);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.name);
    }
}
