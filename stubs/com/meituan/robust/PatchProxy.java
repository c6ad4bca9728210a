// Stand-in for the hot-patch library's dispatcher (outside code): a patched method's answer, or null when no
// patch is loaded or none answers that method, so the method's own body runs.
package com.meituan.robust;

public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object current, ChangeQuickRedirect redirect, boolean isStatic, String methodId) {
        if (redirect == null || !redirect.isSupport(methodId, args)) {
            return null;
        }
        PatchProxyResult result = new PatchProxyResult();
        result.result = redirect.accessDispatch(methodId, args);
        return result;
    }
}
