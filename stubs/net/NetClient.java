// Stand-in for a type of the analytics SDK behind AppLog, which no registry here serves: the
// network client the delegate owns; nothing is sent without the analytics server.
package net;

public class NetClient {
}
