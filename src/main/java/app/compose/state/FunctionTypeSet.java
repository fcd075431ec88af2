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
import o40.p_2;
import o40.q_2;
import o40.r_2;
import o40.s_2;
import o40.t_2;
import o40.u_2;
import o40.v_2;
import o40.w_2;

/**
 * Declares no members. An implementer must provide every invoke inherited from all these
 * interfaces.
 */
public interface FunctionTypeSet extends p_2, q_2, r_2, s_2, t_2, u_2, v_2, w_2, b_2, c_2, e_2, f_2, g_2, h_2, i_2, j_2, k_2, m_2, n_2 {

}
