/* Stand-in for DroidAR's EfficientList: the list type its containers hand out, here an ArrayList. */
package util;

import java.util.ArrayList;

public class EfficientList<T> extends ArrayList<T> {
}
