// Stand-in for XXPermissions' fragment (not on any reachable registry); a plain Fragment serves its callers.
package com.hjq.permissions;

import android.app.Fragment;

public class PermissionFragment extends Fragment {
}
