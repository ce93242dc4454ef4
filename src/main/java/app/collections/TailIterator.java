/*
 * Iterates a list stored as trie leaves plus a tail array, reading through a LeafIterator up to
 * the trie boundary and from tail past it.
 */
package app.collections;

import java.util.NoSuchElementException;

public final class TailIterator extends AbstractPersistentIterator {
   public final Object[] tail;
   public final LeafIterator head;

   public TailIterator(int index, int size, int height, Object[] root, Object[] tail) {
      super(index, size);
      this.tail = tail;
      // Trie size is (size − 1) rounded down to a multiple of 32: size 40 gives 32, so positions
      // 32..39 come from tail[0..7].
      int trieSize = size - 1 & -32;
      if(index > trieSize) {
         index = trieSize;
      }

      this.head = new LeafIterator(root, index, trieSize, height);
   }

   @Override
   public final Object next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         LeafIterator leaf = this.head;
         if(leaf.hasNext()) {
            ++this.index;
            return leaf.next();
         } else {
            int tailIndex = this.index++ - leaf.size;
            return this.tail[tailIndex];
         }
      }
   }

   @Override
   public final Object previous() {
      if(!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         int current = this.index;
         LeafIterator leaf = this.head;
         int trieSize = leaf.size;
         // Stepping back from 33 with trie size 32 reads tail[0]; at 32 or below, the leaf
         // iterator handles the step.
         if(current > trieSize) {
            Object[] root = this.tail;
            current = --this.index;
            return root[current - trieSize];
         } else {
            --this.index;
            return leaf.previous();
         }
      }
   }
}
