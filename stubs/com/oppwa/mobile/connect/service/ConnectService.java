// Stand-in for the ACI/OPPWA mobile SDK's ConnectService (no registry serves the SDK). Written from
// ConnectPaymentService, which binds it and drives the binder: initialise the provider, add
// listeners, submit a card transaction, request the checkout info. The binder sends the card to
// the stand-in backend's ACI endpoints (see CheckoutServer) on its own thread and reports to the
// listeners from there.
package com.oppwa.mobile.connect.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.payment.CheckoutInfo;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.ITransactionListener;
import com.oppwa.mobile.connect.provider.Transaction;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConnectService extends Service {

  private final ProviderBinder binder = new ProviderBinder(new CheckoutServer());

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onDestroy() {
    binder.executor.shutdown();
    super.onDestroy();
  }

  public static final class ProviderBinder extends Binder implements IProviderBinder {

    private final CheckoutServer server;
    private final List<ITransactionListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable, "connect-provider");
      thread.setDaemon(true);
      return thread;
    });
    private volatile Connect.a_3 mode;

    ProviderBinder(CheckoutServer server) {
      this.server = server;
    }

    @Override
    public void e(Connect.a_3 mode) {
      this.mode = mode;
    }

    @Override
    public void j(ITransactionListener listener) {
      listeners.add(listener);
    }

    @Override
    public void f(String checkoutId) throws PaymentException {
      requireProvider();
      executor.execute(() -> {
        PaymentError error;
        try {
          CheckoutServer.Reply reply = server.fetchPayment(checkoutId);
          if (reply.ok()) {
            CheckoutInfo info = new CheckoutInfo(reply.body.optString("resourcePath", null));
            for (ITransactionListener listener : listeners) {
              listener.k6(info);
            }
            return;
          }
          error = reply.error();
        } catch (IOException e) {
          error = new PaymentError(String.valueOf(e.getMessage()));
        }
        for (ITransactionListener listener : listeners) {
          listener.t0(error);
        }
      });
    }

    @Override
    public void h(Transaction transaction) throws PaymentException {
      requireProvider();
      executor.execute(() -> {
        PaymentError error;
        try {
          CheckoutServer.Reply reply = server.submitPayment(
              transaction.getPaymentParams().getCheckoutId(), transaction.getPaymentParams().formFields());
          if (reply.ok()) {
            for (ITransactionListener listener : listeners) {
              listener.q0(transaction);
            }
            return;
          }
          error = reply.error();
        } catch (IOException e) {
          error = new PaymentError(String.valueOf(e.getMessage()));
        }
        for (ITransactionListener listener : listeners) {
          listener.b7(transaction, error);
        }
      });
    }

    private void requireProvider() throws PaymentException {
      if (mode == null) {
        throw new PaymentException(new PaymentError("the provider is not initialised"));
      }
    }
  }
}
