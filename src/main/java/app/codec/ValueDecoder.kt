/*
 * Picks one small conversion or side-effect callback by caseNumber and runs it on one input. Cases
 * 3, 4, 5 and 8 rebuild objects from a list, passing each element through a function held by a D_2
 * or E_2 member. Optional slots treat false or null as absent. Required slots unwrap the decoded
 * value's a field and throw when it is null. h and invoke share one code path, so the object works
 * both as a Kotlin function and as a T2.c_2.
 */
package app.codec

import X0.D_2
import X0.E_2
import X0.F_2
import X0.O
import X0.P
import X0.j_2
import X0.t_2
import X0.v_2

/**
 * Several small callbacks in one class; [caseNumber] selects which one runs.
 * Most of them rebuild values from their saved list or primitive form.
 */
class ValueDecoder(val caseNumber: Int) : (Any?) -> Any?, T2.c_2 {
	override fun h(p1: Any?): Any? = invoke(p1)

	/**
	 * A wrong input type throws ClassCastException. Any caseNumber not listed falls to else and
	 * returns 1.0, the same as case 28.
	 */
	override fun invoke(input: Any?): Any? =
		when (caseNumber) {
			0 -> i1.g_2((input as Int))
			1 -> P((input as String?)!!)
			2 -> O((input as String?)!!)
			3 -> {
				// Indexes 0 to 8 are read, so a shorter list throws IndexOutOfBoundsException.
				// Elements 0, 1, 2 and 7 are only checked for null, so false reaches their
				// decoder.
				val list = input as List<*>
				// A saved `false` or null stands for a missing optional value.
				t_2(
					(list[0]?.let { (D_2.q.n as (Any?) -> Any?)(it) as i1.k_2? })!!.a,
					(list[1]?.let { (D_2.r.n as (Any?) -> Any?)(it) as i1.m_2? })!!.a,
					(list[2]?.let { (D_2.v.n as (Any?) -> Any?)(it) as j1.p_2? })!!.a,
					list[3].let { if (it == false || it == null) null else (D_2.l.n as (Any?) -> Any?)(it) as i1.q_2? },
					list[4].let { if (it == false || it == null) null else (E_2.a.n as (Any?) -> Any?)(it) as v_2? },
					list[5].let { if (it == false || it == null) null else (D_2.A.n as (Any?) -> Any?)(it) as i1.i_2? },
					(list[6].let { if (it == false || it == null) null else (E_2.c.n as (Any?) -> Any?)(it) as i1.e_2? })!!.a,
					(list[7]?.let { (D_2.s.n as (Any?) -> Any?)(it) as i1.d_2? })!!.a,
					list[8].let { if (it == false || it == null) null else (E_2.d.n as (Any?) -> Any?)(it) as i1.s_2? }
				)
			}
			4 -> {
				// Reads indexes 0 to 13. At indexes 0 and 11, false becomes t0.t_2(t0.t_2.g) and
				// any other value must be an Int passed to t0.z_2.c.
				val list = input as List<*>
				// Element 5 is not restored; null is passed in its place.
				F_2(
					(list[0]?.let { if (it == false) t0.t_2(t0.t_2.g) else t0.t_2(t0.z_2.c(it as Int)) })!!.a,
					(list[1]?.let { (D_2.v.n as (Any?) -> Any?)(it) as j1.p_2? })!!.a,
					list[2].let { if (it == false || it == null) null else (D_2.m.n as (Any?) -> Any?)(it) as b1.l_2? },
					list[3].let { if (it == false || it == null) null else (D_2.t.n as (Any?) -> Any?)(it) as b1.j_2? },
					list[4].let { if (it == false || it == null) null else (D_2.u.n as (Any?) -> Any?)(it) as b1.k_2? },
					null,
					list[6] as String?,
					(list[7]?.let { (D_2.v.n as (Any?) -> Any?)(it) as j1.p_2? })!!.a,
					list[8].let { if (it == false || it == null) null else (D_2.n.n as (Any?) -> Any?)(it) as i1.a_2? },
					list[9].let { if (it == false || it == null) null else (D_2.k.n as (Any?) -> Any?)(it) as i1.p_2? },
					list[10].let { if (it == false || it == null) null else (D_2.y.n as (Any?) -> Any?)(it) as e1.b_2? },
					(list[11]?.let { if (it == false) t0.t_2(t0.t_2.g) else t0.t_2(t0.z_2.c(it as Int)) })!!.a,
					list[12].let { if (it == false || it == null) null else (D_2.j.n as (Any?) -> Any?)(it) as i1.l_2? },
					list[13].let { if (it == false || it == null) null else (D_2.o.n as (Any?) -> Any?)(it) as t0.M_2? },
					49184
				)
			}
			5 -> {
				val list = input as List<*>
				// enabled is read first, so a null flag throws before the second element is
				// decoded.
				val enabled = (list[0] as Boolean?)!!
				val second = list[1]
				v_2(
					(if (second == false || second == null) null else (E_2.b.n as (Any?) -> Any?)(second) as j_2?)!!.a,
					enabled
				)
			}
			6 -> j_2((input as Int))
			7 -> i1.e_2((input as Int))
			8 -> {
				val list = input as List<*>
				i1.s_2(
					(list[0].let { if (it == false || it == null) null else (E_2.e.n as (Any?) -> Any?)(it) as i1.r? })!!.a,
					(list[1] as Boolean?)!!
				)
			}
			9 -> i1.r((input as Int))
			10 -> Unit
			11 -> (input as o2.m_2).n
			12 -> {
				// Cases 12 and 13 are identical: they run U0.v_2.d, then return Unit.
				U0.v_2.d(input as U0.x_2)
				Unit
			}
			13 -> {
				U0.v_2.d(input as U0.x_2)
				Unit
			}
			14 -> false
			15 -> {
				(input as () -> Any?)()
				Unit
			}
			16 -> {
				(input as () -> Any?)()
				Unit
			}
			17 -> Unit
			18 -> Unit
			19 -> Unit
			20 -> Unit
			21 -> Unit
			22 -> (input as b3.g_2).iterator()
			// Random value of at least 65536.
			23 -> X2.d_2.n.a().nextInt(2147418112) + 65536
			24 -> (input == null)
			// The safe cast gives null for other types instead of throwing.
			25 -> (input as? e3.q_2)
			26 -> j0.d_2((input as Map<String, String>))
			// The input is returned unchanged.
			27 -> input
			28 -> 1.toDouble()
			else -> 1.toDouble()
		}
}
