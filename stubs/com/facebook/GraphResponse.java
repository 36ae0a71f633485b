// Stand-in for the Facebook SDK (a sign-in service, not rebuilt here): the answer of a Graph request, whose
// JSON the request's callback receives beside it.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
