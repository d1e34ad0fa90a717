package repository.continuations;

import com.zenrador.fismobile.api.service.PaymentService;

import kotlin.jvm.internal.Intrinsics;

import app.repository.PaymentSource;

public final class PaymentGateway  {

	public final PaymentSource repository;
	public final PaymentService paymentService;

	public PaymentGateway(PaymentSource repository, PaymentService paymentService) {
		// Only paymentService goes through Intrinsics.checkNotNullParameter. The repository is stored without that
		// call.
		Intrinsics.checkNotNullParameter(paymentService, "paymentService");
		this.repository = repository;
		this.paymentService = paymentService;
	}
}
