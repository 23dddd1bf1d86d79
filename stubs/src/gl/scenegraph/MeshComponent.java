/*
 * Stand-in for DroidAR's MeshComponent: the look of an Obj (a texture), with its position, scale,
 * child animations and the commands a click, double click, long click or map click runs.
 */
package gl.scenegraph;

import android.graphics.Bitmap;

import commands.Command;
import listeners.SelectionListener;
import util.Vec;
import worldData.Entity;
import worldData.RenderableEntity;
import worldData.Updateable;
import worldData.Visitor;

public class MeshComponent implements Entity, SelectionListener {
	private final String myTextureName;
	private final Bitmap myTexture;
	private Vec myPosition;
	private Vec myScale;
	private RenderGroup myChildren;
	private Updateable myParent;
	private Command myOnClickCommand;
	private Command myOnDoubleClickCommand;
	private Command myOnLongClickCommand;
	private Command myOnMapClickCommand;

	public MeshComponent(String textureName, Bitmap texture, Vec scale) {
		myTextureName = textureName;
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

	public void addChild(RenderableEntity child) {
		if (myChildren == null) {
			myChildren = new RenderGroup();
		}
		myChildren.add(child);
	}

	/** All children as one entity, or null when there are none. */
	public RenderableEntity getChildren() {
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

	@Override
	public void setOnClickCommand(Command command) {
		myOnClickCommand = command;
	}

	@Override
	public void setOnDoubleClickCommand(Command command) {
		myOnDoubleClickCommand = command;
	}

	@Override
	public void setOnLongClickCommand(Command command) {
		myOnLongClickCommand = command;
	}

	@Override
	public void setOnMapClickCommand(Command command) {
		myOnMapClickCommand = command;
	}

	@Override
	public Command getOnClickCommand() {
		return myOnClickCommand;
	}

	@Override
	public Command getOnDoubleClickCommand() {
		return myOnDoubleClickCommand;
	}

	@Override
	public Command getOnLongClickCommand() {
		return myOnLongClickCommand;
	}

	@Override
	public Command getOnMapClickCommand() {
		return myOnMapClickCommand;
	}
}
