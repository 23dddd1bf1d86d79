/*
 * Stand-in for DroidAR's SystemUpdater: while running (ArActivity starts it on resume and stops it
 * on pause) it updates its objects on the main thread about 30 times a second, with the seconds
 * passed since the last round; an object whose update returns false leaves the cycle.
 */
package worldData;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class SystemUpdater implements Runnable {
	private static final long PERIOD_MS = 33;

	private final List<Updateable> myObjects = new ArrayList<Updateable>();
	private final Handler myHandler = new Handler(Looper.getMainLooper());
	private long myLastTime;

	public void addObjectToUpdateCycle(Updateable object) {
		myObjects.add(object);
	}

	public void start() {
		myLastTime = SystemClock.uptimeMillis();
		myHandler.removeCallbacks(this);
		myHandler.postDelayed(this, PERIOD_MS);
	}

	public void stop() {
		myHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float timeDelta = (now - myLastTime) / 1000f;
		myLastTime = now;
		for (int i = 0; i < myObjects.size(); i++) {
			if (!myObjects.get(i).update(timeDelta, null)) {
				myObjects.remove(i--);
			}
		}
		myHandler.postDelayed(this, PERIOD_MS);
	}
}
