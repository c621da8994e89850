// Channel SDK stand-in: a product query's result.
package com.dyou.sdk;

public class ProductQueryResult {
}
