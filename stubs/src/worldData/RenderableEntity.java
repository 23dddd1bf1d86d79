/*
 * Stand-in for DroidAR's RenderableEntity: what a World or a mesh holds (objects, animations).
 * Nothing is drawn, so it is only updated.
 */
package worldData;

public interface RenderableEntity extends Updateable {
}
