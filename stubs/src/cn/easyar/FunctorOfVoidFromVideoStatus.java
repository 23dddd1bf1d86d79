/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): the callback for a video's status.
 */
package cn.easyar;

public interface FunctorOfVoidFromVideoStatus {
    /**
     * @param status 0 ready, 1 completed, -1 error
     */
    void invoke(int status);
}
