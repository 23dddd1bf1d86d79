/* Stand-in for DroidAR's Entity: a component of an Obj, updated together with it. */
package worldData;

public interface Entity extends Updateable {

	public boolean accept(Visitor visitor);

	public void setMyParent(Updateable parent);

	public Updateable getMyParent();
}
