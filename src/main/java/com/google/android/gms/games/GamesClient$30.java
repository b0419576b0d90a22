/*
 * Passes an Invitations.LoadInvitationsResult to OnInvitationsLoadedListener.a as the int obtained
 * through result.a().f() and the value of result.l_().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.OnInvitationsLoadedListener;

class GamesClient$30 implements a.c {
    OnInvitationsLoadedListener onInvitationsLoadedListener;

    public void a(Invitations.LoadInvitationsResult result) {
      int statusCode = result.a().f();
      onInvitationsLoadedListener.a(statusCode, result.l_());
    }

    /**
     * The cast fails with ClassCastException for a non-null argument of another type.
     */
    @Override
    public void a(Object object) {
      a((Invitations.LoadInvitationsResult) object);
    }
}
