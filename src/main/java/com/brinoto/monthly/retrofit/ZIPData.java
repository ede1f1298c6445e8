package com.brinoto.monthly.retrofit;

/**
 * The four results of Observable.zip over four requests, in the order they were zipped.
 */
public class ZIPData<A, B, C, D> {
    /**
     * Public and final: a read-only holder, filled once when all four results are in.
     */
    public final A a;
    public final B b;
    public final C c;
    public final D d;

    public ZIPData(A a, B b, C c, D d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
