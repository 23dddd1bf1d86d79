/*
 * Forwards the owner's lifecycle events to one OrientationManager: creation schedules the fused
 * orientation calculation task, resume starts its listeners, pause stops the sensor listener and
 * destroy stops the timer task.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OrientationManager_LifecycleAdapter implements GeneratedAdapter {
  final OrientationManager mReceiver;

  OrientationManager_LifecycleAdapter(OrientationManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The pass made for every event does nothing here; only the four specific events below lead to
    // a call, and each of them makes at most one.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger present the call runs only once the logger approves it by name; with no
      // logger the call always runs.
      if (!hasLogger || logger.approveCall("scheduleFusedOrientationCalculationTask", 1)) {
        mReceiver.scheduleFusedOrientationCalculationTask();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("initListeners", 1)) {
        mReceiver.initListeners();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("stopSensorListener", 1)) {
        mReceiver.stopSensorListener();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("stopTimeTask", 1)) {
        mReceiver.stopTimeTask();
      }
      return;
    }
  }
}
