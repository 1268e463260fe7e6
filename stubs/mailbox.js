// Stand-in for the mail service: json-server keeps each mail posted to /mails in memory.
module.exports = () => ({ mails: [] })
