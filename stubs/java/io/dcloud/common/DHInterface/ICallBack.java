/* Stand-in for the DCloud uni-app mini-program SDK (io.dcloud, shipped only as local AARs, not served by any registry): ICallBack. */
package io.dcloud.common.DHInterface;

/**
 * Generic SDK callback: a result code and an argument.
 */
public interface ICallBack {

    Object onCallBack(int code, Object pArgs);
}
