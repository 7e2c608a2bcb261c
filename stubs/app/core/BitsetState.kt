// Stands in for Compose runtime's SnapshotIdSet as its iterator reads it: the ids below the bound (indices), then
// two 64-bit words of ids from offset (low: offset to offset + 63, high: offset + 64 to offset + 127).
package app.core

class BitsetState(val high: Long, val low: Long, val offset: Int, val indices: IntArray?)
