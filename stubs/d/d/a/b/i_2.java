// Stand-in for utilcode's PermissionUtils ShouldRequest wrapper under its R8 name (d.d.a.b.i_2): a(again) hands on
// to the real PermissionUtils.OnRationaleListener.ShouldRequest.
package d.d.a.b;

import com.blankj.utilcode.util.PermissionUtils;

public final class i_2 implements j_2.b.a {
    private final PermissionUtils.OnRationaleListener.ShouldRequest request;

    public i_2(PermissionUtils.OnRationaleListener.ShouldRequest request) { this.request = request; }

    @Override
    public void a(boolean again) { request.again(again); }
}
