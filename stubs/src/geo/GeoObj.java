/*
 * Stand-in for DroidAR's GeoObj: an Obj at a latitude and longitude. Its virtual position is
 * where it stands relative to the user in metres (x east, y north); ActionCalcRelativePos sets it
 * from each location fix and places the mesh there. Before the first fix it is at the origin.
 */
package geo;

import android.location.Location;

import util.Vec;
import worldData.Obj;

public class GeoObj extends Obj {
	private final double myLatitude;
	private final double myLongitude;
	private Vec myVirtualPosition = new Vec(0, 0, 0);

	public GeoObj(double latitude, double longitude) {
		myLatitude = latitude;
		myLongitude = longitude;
	}

	public double getLatitude() {
		return myLatitude;
	}

	public double getLongitude() {
		return myLongitude;
	}

	public Vec getVirtualPosition() {
		return myVirtualPosition;
	}

	/** Places this object relative to the user at userLocation, who stands at origin. */
	public void calcVirtualPosition(Location userLocation, Vec origin) {
		float[] distanceAndBearing = new float[2];
		Location.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(),
				myLatitude, myLongitude, distanceAndBearing);
		Vec offset = Vec.rotatedVecInXYPlaneNorthClockwise(distanceAndBearing[0], distanceAndBearing[1]);
		myVirtualPosition = new Vec(origin.x + offset.x, origin.y + offset.y, 0);
		if (getMeshComp() != null) {
			setPosition(myVirtualPosition);
		}
	}
}
