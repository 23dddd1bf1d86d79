/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): the callback for a loaded target.
 */
package cn.easyar;

public interface FunctorOfVoidFromPointerOfTargetAndBool {
    void invoke(Target target, boolean status);
}
