package app.compose.state;

import o40.b_2;
import o40.c_2;
import o40.e_2;
import o40.f_2;
import o40.g_2;
import o40.h_2;
import o40.i_2;
import o40.j_2;
import o40.k_2;
import o40.m_2;
import o40.n_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import o40.t_2;
import o40.u_2;
import o40.v_2;
import o40.w_2;

/**
 * Declares no members. An implementer must provide every invoke inherited from all these
 * interfaces.
 */
public interface FunctionTypeSet extends Function2, Function3, Function4, Function5, t_2, u_2, v_2, w_2, b_2, c_2, e_2, f_2, g_2, h_2, i_2, j_2, k_2, m_2, n_2 {

}
