/*
 * Stand-in for DroidAR's Vec: a 3-D vector (x east, y north, z up) with the arithmetic the AR
 * stand-ins and the app use. The operations return new vectors and leave their operands alone.
 */
package util;

public class Vec {
	public float x;
	public float y;
	public float z;

	public Vec(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec add(Vec v) {
		return new Vec(x + v.x, y + v.y, z + v.z);
	}

	public Vec sub(Vec v) {
		return new Vec(x - v.x, y - v.y, z - v.z);
	}

	public Vec mult(float factor) {
		return new Vec(x * factor, y * factor, z * factor);
	}

	public float length() {
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	public static float distance(Vec a, Vec b) {
		return a.sub(b).length();
	}

	/**
	 * The point at the given distance in the ground plane, angleDeg degrees clockwise from north
	 * (0 is north, 90 is east).
	 */
	public static Vec rotatedVecInXYPlaneNorthClockwise(float distance, float angleDeg) {
		double a = Math.toRadians(angleDeg);
		return new Vec((float) (distance * Math.sin(a)), (float) (distance * Math.cos(a)), 0);
	}
}
