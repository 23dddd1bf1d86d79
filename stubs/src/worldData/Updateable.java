/* Stand-in for DroidAR's Updateable: something the SystemUpdater's timer moves on in time. */
package worldData;

public interface Updateable {

	/**
	 * @param timeDelta seconds since the last update
	 * @param parent    the object this one belongs to, or null at the top of the update cycle
	 * @return false when this object no longer wants to be updated
	 */
	public boolean update(float timeDelta, Updateable parent);
}
