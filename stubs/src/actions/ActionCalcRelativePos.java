/*
 * Stand-in for DroidAR's ActionCalcRelativePos: on each location fix it places every GeoObj of
 * the world relative to the camera, which stands where the user is.
 */
package actions;

import android.location.Location;

import geo.GeoObj;
import gl.GLCamera;
import worldData.Obj;
import worldData.World;

public class ActionCalcRelativePos extends Action {
	private final World myWorld;
	private final GLCamera myCamera;

	public ActionCalcRelativePos(World world, GLCamera camera) {
		myWorld = world;
		myCamera = camera;
	}

	@Override
	public boolean onLocationChanged(Location location) {
		for (Obj item : myWorld.getAllItems()) {
			if (item instanceof GeoObj) {
				((GeoObj) item).calcVirtualPosition(location, myCamera.getPosition());
			}
		}
		return true;
	}
}
