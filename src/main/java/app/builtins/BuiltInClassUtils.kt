package app.builtins

import mn.e_2
import oo.d_2
import so.a_2

// True when the descriptor passes the check and its outer class id is one of the known class ids
fun BuiltInClassIds.isMappedClass(classDescriptor: e_2): Boolean {
  // When a_2.g gives null, the result is false, since the set holds no nulls.
  return d_2.x(classDescriptor) && BuiltInClassIds.getAllClassIds().contains(a_2.g(classDescriptor)?.g())
}
