/* Stand-in for DroidAR's Visitor: the type an Entity accepts; the stand-ins send no visitors. */
package worldData;

public abstract class Visitor {
}
