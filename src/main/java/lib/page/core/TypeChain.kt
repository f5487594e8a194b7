/*
 * Singly linked list of ad kinds, each node pointing onward.
 */
package lib.page.core

class TypeChain(val type: AdKind, val next: TypeChain?)
