package app.network.call;

import com.ralterix.android.repository.network.api.ApiResponse;

import kotlin.jvm.functions.Function2;

public final class ApiResponseLambda extends wb.i implements Function2 {
    public ApiResponseLambda(int arity, ub.e completion) {
        super(arity, completion);
    }

    @Override
    public final ub.e create(Object value, ub.e completion) {
        // create ignores value and always builds a fresh instance with arity 2, so no state
        // carries across calls.
        ApiResponseLambda apiResponseLambda = new ApiResponseLambda(2, completion);
        return apiResponseLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an ApiResponse or the cast throws. It is not otherwise used.
        return ((ApiResponseLambda) create((ApiResponse) p1, (ub.e) p2)).invokeSuspend(qb.p.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        j0.b.k(p0);
        return qb.p.a;
    }
}
