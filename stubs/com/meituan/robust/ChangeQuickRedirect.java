// Stand-in for the hot-patch library's redirect (outside code): a loaded patch that may answer a method call.
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupport(String methodId, Object[] args);

    Object accessDispatch(String methodId, Object[] args);
}
