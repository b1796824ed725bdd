// Stand-in for a type of the analytics SDK behind AppLog, which no registry here serves.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
