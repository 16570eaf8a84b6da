// Bridge: the short name that the decompiled search screen uses for kotlin.jvm.internal.Lambda.
package qh;

import kotlin.jvm.internal.Lambda;

public abstract class q_2 extends Lambda {
    public q_2(int arity) {
        super(arity);
    }
}
