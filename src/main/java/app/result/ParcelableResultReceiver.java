/*
 * Lets a result callback be passed through a Parcel as a binder. When it is written, a local
 * ResultReceiverStub is created once and its binder is written. When it is read back, the binder
 * is wrapped as an IResultReceiver. Calling send on that receiver reaches the stub, which forwards
 * to onReceiveResult; subclasses override that method to handle the result.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver
		implements Parcelable {

	public IResultReceiver resultReceiver;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The lock stops two concurrent writes from each creating a stub, so every parcel carries
		// the same binder.
		synchronized (this) {
			if (resultReceiver == null) {
				resultReceiver = new ResultReceiverStub();
			}
			dest.writeStrongBinder(resultReceiver.asBinder());
		}
	}

	public ParcelableResultReceiver(Parcel in) {
		// Across processes this is a proxy that calls back into the original stub; in the same
		// process asInterface returns the stub itself.
		resultReceiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
	}

	public static final Creator<ParcelableResultReceiver> CREATOR = new Creator<ParcelableResultReceiver>() {
		@Override
		public ParcelableResultReceiver createFromParcel(Parcel in) {
			return new ParcelableResultReceiver(in);
		}

		@Override
		public ParcelableResultReceiver[] newArray(int size) {
			return new ParcelableResultReceiver[size];
		}
	};

	/**
	 * Called when a result is delivered to your receiver.
	 * @param resultCode The result delivered.
	 * @param resultData Any additional data provided.
	 */
	public void onReceiveResult(int resultCode, Bundle resultData) {

	}

	public class ResultReceiverStub extends IResultReceiver.Stub {

		@Override
		public void send(int resultCode, Bundle resultData) {
			onReceiveResult(resultCode, resultData);
		}
	}
}
