/*
 * Declares a type projection: star flag, variance, type, and refinement through a g_2.
 */
package dorlator;

import dorlator.e0_2;
import dorlator.n1_2;
import dp.g_2;
import fp.m_2;

public interface TypeProjection extends m_2 {
   boolean isStarProjection();

   n1_2 getVariance();

   e0_2 getType();

   TypeProjection refine(g_2 refiner);
}
