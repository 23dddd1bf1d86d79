/*
 * Stand-in for DroidAR's MeshComponent: the look of an Obj (a texture), with its position, scale,
 * child animations and the command a click on it runs. Nothing draws it, so no touch reaches it:
 * getOnClickCommand hands the click command to whoever taps in its place; the long- and
 * double-click commands are not kept.
 */
package gl.scenegraph;

import android.graphics.Bitmap;

import commands.Command;
import util.Vec;
import worldData.Entity;
import worldData.Updateable;
import worldData.Visitor;

public class MeshComponent implements Entity {
	private final Bitmap myTexture;
	private Vec myPosition;
	private Vec myScale;
	private RenderGroup myChildren;
	private Updateable myParent;
	private Command myOnClickCommand;

	public MeshComponent(Bitmap texture, Vec scale) {
		myTexture = texture;
		myScale = scale;
	}

	/** Null until the mesh is placed. */
	public Vec getPosition() {
		return myPosition;
	}

	public void setPosition(Vec position) {
		myPosition = position;
	}

	public Vec getScale() {
		return myScale;
	}

	public void setScale(Vec scale) {
		myScale = scale;
	}

	public void addChild(Updateable child) {
		if (myChildren == null) {
			myChildren = new RenderGroup();
		}
		myChildren.add(child);
	}

	/** All children as one entity, or null when there are none. */
	public Updateable getChildren() {
		return myChildren;
	}

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		if (myChildren != null) {
			myChildren.update(timeDelta, this);
		}
		return true;
	}

	@Override
	public boolean accept(Visitor visitor) {
		return false;
	}

	@Override
	public void setMyParent(Updateable parent) {
		myParent = parent;
	}

	@Override
	public Updateable getMyParent() {
		return myParent;
	}

	public void setOnClickCommand(Command command) {
		myOnClickCommand = command;
	}

	public Command getOnClickCommand() {
		return myOnClickCommand;
	}

	public void setOnDoubleClickCommand(Command command) {
	}

	public void setOnLongClickCommand(Command command) {
	}
}
