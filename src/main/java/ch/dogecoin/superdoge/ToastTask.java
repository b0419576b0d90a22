/*
 * Shows the given message as a short Android toast, using the resolver's context, and is wrapped
 * as a Runnable.
 */
package ch.dogecoin.superdoge;

import android.widget.Toast;

class ToastTask implements Runnable {
    final ActionResolver resolver;

    private final String message;

    ToastTask(ActionResolver resolver, String message) {
        this.resolver = resolver;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(resolver.context, message, Toast.LENGTH_SHORT).show();
    }
}
