// Stand-in for the Umeng SDK (com.umeng): not served by any registry; only the members this app calls.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
