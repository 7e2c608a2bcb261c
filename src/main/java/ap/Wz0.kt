/*
 * Models a package within a module: passes the module and r to the yG base, with a value chosen
 * from r.a, and answers visitors through zG.m.
 */
package ap

abstract class Wz0(module: rs0, @JvmField val r: IY) :
    yG(
        module,
        pm.p,
        r.a.let { if (it.c()) JY.e else it.f() },
        J01.l
    ), Vz0 {

    @JvmField
    val s: String = "package $r of $module"

    final override fun i_2(): rs0 {
        return super.i_2() as rs0
    }

    override fun d(): J01 = J01.l

    final override fun <R, D> p(visitor: zG<R, D>, data: D): R = visitor.m(this, data)

    override fun toString(): String {
        return s
    }
}
