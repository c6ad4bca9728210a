// Stand-in for the hot-patch library's result (outside code): what a patch answered in place of the method.
package com.meituan.robust;

public class PatchProxyResult {
    public Object result;
}
